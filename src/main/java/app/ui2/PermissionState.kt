package app.ui2

// Whether a permission request is waiting for the user's answer.
class PermissionState {
    var isRequestPending = false
}
