package unnamed

/** OkHttp's task runner (the threads that run its connections' queued tasks), under the name the carried HTTP code uses. */
typealias DefaultScheduler2 = okhttp3.internal.concurrent.TaskRunner
