/*
 * An ActionEvent that carries one SectionTariffParcelable as sectionTariff.
 */
package unnamed

data class SectionTariffSetAction2(val sectionTariff: SectionTariffParcelable) : ActionEvent()
