/*
 * Opens one contact channel of the login stub's city info, chosen by index. Email, phone, Twitter
 * URL or VK URL goes to the output. The emitter always gets the same success result, even when the
 * chosen value is null and nothing is opened.
 */
package unnamed

class ContactsAction(private val state: LoginStubState, val output: ContactsOutput, private val index: Int) : EmitterSource {
    override fun execute(emitter: Emitter) {
        val result = UnitResult.FIRST
        // Index 0 is email, 1 is phone and 2 is Twitter; any other value, negative included, falls
        // to the VK branch.
        when (index) {
            0 -> {
                state.cityStubInfo.email?.let { output.proceedToEmail(it) }
                emitter.onSuccess(result)
            }
            1 -> {
                state.cityStubInfo.phone?.let { output.proceedToPhone(it) }
                emitter.onSuccess(result)
            }
            2 -> {
                state.cityStubInfo.twitterUrl?.let { output.proceedToSocialNetworkPage(it) }
                emitter.onSuccess(result)
            }
            else -> {
                state.cityStubInfo.vkUrl?.let { output.proceedToSocialNetworkPage(it) }
                emitter.onSuccess(result)
            }
        }
    }
}
