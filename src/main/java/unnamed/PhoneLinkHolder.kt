package unnamed

/**
 * What a phone link (LinkSpan 0) hands on when tapped: the link's [phone] value, to [clickListener]
 * under the profile's "editPhone" id.
 */
class PhoneLinkHolder(
    val phone: String,
    val clickListener: GrantPayClickListener2
)
