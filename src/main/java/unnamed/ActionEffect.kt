/*
 * Acts as a two-argument callback whose branch is fixed by caseIndex. invoke sends index 0 to an
 * observable built from SwitchCallable, and indexes 1 and 2 to dispatchAction, which forwards
 * legal entity events to the owner's mediator. Every other index goes to createEffect, which
 * returns a Single. Both arguments arrive untyped and are cast to MenuState and BaseClickAction,
 * so arguments of the wrong type fail at the cast.
 */
package unnamed

import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

class ActionEffect(val owner: ClickBusinessContext, val caseIndex: Int) :
  Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

  /**
   * Indexes 3 to 12 map to MenuEmitter variant (index minus 3), so index 7 gives variant 4. Index
   * 13 runs MapActionTask variant 4, and any other index falls back to MenuEmitter variant 10.
   */
  fun createEffect(menuState: MenuState, action: BaseClickAction): Single<*> {
    var single: Single<*>
    when (caseIndex) {
      3 -> {
        single = SingleCreate(MenuEmitter(owner, 0), 0)
      }
      4 -> {
        single = SingleCreate(MenuEmitter(owner, 1), 0)
      }
      5 -> {
        single = SingleCreate(MenuEmitter(owner, 2), 0)
      }
      6 -> {
        single = SingleCreate(MenuEmitter(owner, 3), 0)
      }
      7 -> {
        single = SingleCreate(MenuEmitter(owner, 4), 0)
      }
      8 -> {
        single = SingleCreate(MenuEmitter(owner, 5), 0)
      }
      9 -> {
        single = SingleCreate(MenuEmitter(owner, 6), 0)
      }

      10 -> {
        single = SingleCreate(MenuEmitter(owner, 7), 0)
      }

      // Only this branch delivers its result on the Android main thread.
      11 -> {
        single =
          SingleCreate(MenuEmitter(owner, 8), 0)
            .observeOn(AndroidSchedulers.mainThread())
      }
      12 -> {
        single = SingleCreate(MenuEmitter(owner, 9), 0)
      }
      13 -> {
        // fails fast when any other action type arrives here
        action as ClickSupportAction
        single = SingleCreate(MapActionTask(action, owner, 4), 0)
      }
      else -> {
        single = SingleCreate(MenuEmitter(owner, 10), 0)
      }
    }
    return single
  }

  /**
   * Case 1 (the corporate accounts row of a driver of several organisations) opens the corporate
   * account choice; every other index expects a ClickLegalEntityAction and
   * opens one with its driver id and name.
   */
  fun dispatchAction(menuState: MenuState, action: BaseClickAction) {
    when (caseIndex) {
      1 -> {
        // Both branches cast the owner, so they need a MenuCoordinator as owner.
        val coordinator: MenuCoordinator = owner as MenuCoordinator
        coordinator.menuAndLegalEntityMediator.handle(LegalEntityInnerCloseAction)
      }
      else -> {
        val legalEntityAction: ClickLegalEntityAction = action as ClickLegalEntityAction
        val driverId = legalEntityAction.driverId
        val coordinator = owner as MenuCoordinator
        val legalEntityName = legalEntityAction.legalEntityName
        val openEvent = LegalEntityOpen(driverId, legalEntityName)
        coordinator.menuAndLegalEntityMediator.handle(openEvent)
      }
    }
  }


  override fun invoke(p1: Any?, p2: Any?): Any? {
    var observable: Any?
    when (caseIndex) {
      0 -> {
        // Subscribes on the main thread. Each emission is then mapped through
        // ResultMapperLambda4.unitToClickAction, wrapped in TypedMapper.
        val callable = SwitchCallable(owner, 5)
        val source = ObservableFromCallable(callable).subscribeOn(AndroidSchedulers.mainThread())
        val mapper: (Any?) -> Any? = { ResultMapperLambda4.unitToClickAction.invoke(it) }
        val typedMapper = TypedMapper(25, mapper)
        val mapped = ObservableMapper(source, typedMapper, 1)

        return mapped
      }
      1, 2 -> {
        dispatchAction(p1 as MenuState, p2 as BaseClickAction)
        return Unit
      }
      else -> {
        observable = createEffect(p1 as MenuState, p2 as BaseClickAction)
      }
    }
    return observable
  }
}
