/*
 * Kind 0 builds a Single from an action source over the state; other kinds call exit on the
 * owner's output, then map Single.just(Unit).
 */
package unnamed

class StateActionLambda2(
	private val owner: ActionOwner,
	private val kind: Int
) : (PaymentAbonementState, ActionInput) -> Single<*> {

	override fun invoke(state: PaymentAbonementState, input: ActionInput): Single<*> =
		when (kind) {
			0 -> CreatedSingle(AbonementActionSource(owner, state, 11), 0)
			else -> {
				(owner as OutputActionOwner).output.exit()
				val single = Single.just(Unit)
				MappedSingle(single, MappingFunction(1, IgnoreActionMapper.instance), 1)
			}
		}
}
