/*
 * Dynamic-proxy handler for the NetworkClient interface: Object methods run on the handler itself,
 * default interface methods go to the platform when it supports them, and every other method is
 * looked up on retrofit, wrapped with its arguments into a call and adapted into the return value.
 */
package unnamed;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * API Call Handler
 */
public final class ServiceInvocationHandler implements InvocationHandler {

    public final Retrofit retrofit;
    public final Class serviceInterface = NetworkClient.class;
    public final Platform2 platform = Platform2.INSTANCE;
    public final Object[] emptyArgs = new Object[0];

    public ServiceInvocationHandler(Retrofit retrofit) {
        this.retrofit = retrofit;
    }

    @Override
    public final Object invoke(Object receiver, Method method, Object[] args) throws IllegalAccessException, InstantiationException, InvocationTargetException {
        if (method.getDeclaringClass() == Object.class) {
            // equals, hashCode and toString are answered by this handler, not forwarded as network
            // calls.
            return method.invoke(this, args);
        }
        if (args == null) {
            // A proxy call with no arguments arrives with null args; the shared empty array keeps
            // later steps free of null.
            args = emptyArgs;
        }

        if (platform.supportsDefault && method.isDefault()) return platform.invokeDefaultMethod(method, serviceInterface, receiver, args);

        // The service method for this reflective Method supplies the call factory, argument
        // handlers and extra data used to build the call.
        CallAdapter serviceMethod = retrofit.loadServiceMethod(method);
        Emitter2 call = new Emitter2(serviceMethod.callFactory, args, serviceMethod.arguments, serviceMethod.extra);
        return serviceMethod.adapt(call, args);
    }

}
