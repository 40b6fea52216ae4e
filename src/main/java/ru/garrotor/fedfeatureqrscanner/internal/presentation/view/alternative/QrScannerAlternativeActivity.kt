/*
 * Hosts the QR scanner screen: onCreate builds the layout, starts continuous decoding into
 * scanResultCallback and routes the close button to the view controller. Lifecycle and back events
 * become actions dispatched to the injected viewController, and navigatorHolder holds this
 * screen's navigator only between onResume and onPause. renderState switches between the scanner
 * overlay and the permission text and reports camera permission changes back as actions. setState
 * fills both injected fields from a QrScannerComponentImpl, and onCreate already uses
 * viewController, so injection has to happen before onCreate.
 */
package ru.garrotor.fedfeatureqrscanner.internal.presentation.view.alternative

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.widget.Button
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.journeyapps.barcodescanner.BarcodeView
import javax.inject.Inject
import ru.garrotor.fedfeatureqrscanner.di.QrScannerComponentProvider
import ru.garrotor.fedfeatureqrscanner.internal.presentation.view.common.QrScannerView
import ru.garrotor.fedfeatureqrscanner.internal.presentation.viewcontroller.QrScannerViewController
import unnamed.StateRenderer
import unnamed.AppComponentImpl
import unnamed.NavigatorOwner
import unnamed.BackButtonClicked
import unnamed.BaseActivity
import unnamed.BindingHolder
import unnamed.CameraPermissionStatusChanged
import unnamed.ComponentOwner
import unnamed.LayoutIds
import unnamed.ModuleContract
import unnamed.NullChecks
import unnamed.PermissionHelper
import unnamed.QrScannerState
import unnamed.ScanResultCallback
import unnamed.ScannerPresenter
import unnamed.ScreenPaused
import unnamed.ScreenResumed
import unnamed.QrScannerComponentImpl
import unnamed.StatefulComponent
import unnamed.StyleIds
import unnamed.ViewFinder
import unnamed.ViewIds
import unnamed.getClassName
import unnamed.hide
import unnamed.show

internal class QrScannerAlternativeActivity : BaseActivity(), StatefulComponent<ModuleContract>, StateRenderer<QrScannerState> {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    @Inject
    lateinit var viewController: QrScannerViewController

    @Inject
    lateinit var navigatorHolder: NavigatorOwner

    /**
     * Created on first access in onResume; the commandExecutor lambda forwards whatever it
     * receives to viewController.dispatch.
     */
    private val navigator by lazy {
        ScannerPresenter(
            activity = this,
            commandExecutor = {
                viewController.dispatch(it)
            },
        )
    }

    private val scanResultCallback = ScanResultCallback(this, 1)

    private lateinit var binding: BindingHolder

    lateinit var barcodeView: BarcodeView

    /**
     * Last permission result sent to the controller; null until the first renderState, so that
     * first call always dispatches, since null equals neither true nor false.
     */
    private var cameraPermissionGranted: Boolean? = null

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTheme(StyleIds.Light)
        val view = layoutInflater.inflate(LayoutIds.activity_qr_scanner_alternative, null, false)
        // id последнего проверенного view, чтобы сообщить, какого не хватает в разметке
        var missingId = ViewIds.barcode_scanner
        // Each lookup runs only if the previous one succeeded; the first null result falls through
        // to the throw below with missingId naming that view.
        val barcodeScanner = ViewFinder.findChildViewById(view, missingId) as BarcodeView?
        if (barcodeScanner != null) {
            missingId = ViewIds.btn_close
            val btnClose = ViewFinder.findChildViewById(view, missingId) as Button?
            if (btnClose != null) {
                missingId = ViewIds.qr_scanner_view
                val qrScannerView = ViewFinder.findChildViewById(view, missingId) as QrScannerView?
                if (qrScannerView != null) {
                    // A root that is not a ConstraintLayout fails here with ClassCastException
                    // instead of the missing-view error.
                    val rootLayout = view as ConstraintLayout
                    missingId = ViewIds.tv_permission_info
                    val tvPermissionInfo = ViewFinder.findChildViewById(view, missingId) as TextView?
                    if (tvPermissionInfo != null) {
                        binding = BindingHolder(rootLayout, barcodeScanner, btnClose, qrScannerView, rootLayout, tvPermissionInfo, 1)
                        setContentView(binding.root)
                        lifecycle.addObserver(viewController)
                        // Looked up again by the same id as barcodeScanner through the content
                        // view, so this must come after setContentView.
                        barcodeView = findViewById(ViewIds.barcode_scanner)
                        barcodeView.decodeContinuous(scanResultCallback)
                        binding.btnClose.setOnClickListener {
                            viewController.dispatch(BackButtonClicked)
                        }
                        return
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    public override fun onResume() {
        super.onResume()
        barcodeView.resume()
        // The navigator is attached before ScreenResumed is dispatched and removed first in
        // onPause, before ScreenPaused.
        navigatorHolder.setNavigator(navigator)
        viewController.dispatch(ScreenResumed)
    }

    public override fun onPause() {
        navigatorHolder.removeNavigator()
        super.onPause()
        barcodeView.pause()
        viewController.dispatch(ScreenPaused)
    }

    /**
     * super is not called, so a back press does not finish the activity by itself; the controller
     * gets the same action as the close button.
     */
    override fun onBackPressed() {
        viewController.dispatch(BackButtonClicked)
    }

    override fun renderState(newState: QrScannerState, oldState: Any?) {
        val permissionRequested = newState.isPermissionRequested
        val granted = newState.isPermissionGranted
        if (permissionRequested && granted.not()) {
            binding.qrScannerView.hide()
            binding.tvPermissionInfo.show()
        }

        // Permission is read from the system on every render, but an action goes out only when the
        // result changes: null to true dispatches true, a later true sends nothing, a later false
        // sends false.
        val cameraPermissionStatus = ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA)
        if (cameraPermissionGranted != (cameraPermissionStatus == PackageManager.PERMISSION_GRANTED)) {
            cameraPermissionGranted = (cameraPermissionStatus == PackageManager.PERMISSION_GRANTED)
            viewController.dispatch(CameraPermissionStatusChanged(cameraPermissionGranted!!))
        }

        // When permission is granted but isViewReady is false, neither branch runs and both views
        // keep their previous visibility.
        if (permissionRequested && granted && newState.isViewReady) {
            binding.qrScannerView.show()
            binding.tvPermissionInfo.hide()
        }
    }

    override fun getComponentKey(): String = getClassName()

    /**
     * Invokes componentInitializer, when set, with the provider itself before returning its
     * component.
     */
    override fun getState(): ModuleContract {
        QrScannerComponentProvider.componentInitializer?.invoke(QrScannerComponentProvider)
        return QrScannerComponentProvider.component
    }

    /**
     * Casts assume the component is a QrScannerComponentImpl backed by AppComponentImpl; any other
     * type throws.
     */
    override fun setState(state: ModuleContract) {
        with(state as QrScannerComponentImpl) {
            viewController = viewControllerProvider.get()
            val holder = (moduleRef as AppComponentImpl).navigatorHolderProvider.get()
            NullChecks.checkNotNullFromComponent(holder)
            navigatorHolder = holder
        }
    }

}
