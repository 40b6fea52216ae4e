package unnamed

/** The e-mail sign-in's output under the name its Java factories cast to ([CityAuthPresenterImpl]). */
interface CityAuthPresenter : SessionStore
