package unnamed

/** The restore screen's request to set [newPassword] for [phone] with the [pinCode] it was sent (EffectDispatcher 26). */
data class ChangePasswordAction(val phone: String, val pinCode: String, val newPassword: String) : AuthRequest()
