package event

import picker.Country

/**
 * The country picked on PickActivity, for the phone-number screens.
 */
class FindPasswordActivityEvent(val mCountry: Country)
