/*
 * Backs a profile editing screen. The constructor loads the active user and stores a JSON snapshot
 * of it. Each setter then replaces `activeUser` with an edited copy. The load methods turn
 * `activeUser` into `ProfileInfo` or `ContactInfo` states and post them on `uiState`, while
 * pickers, messages and errors go out once each as `Event`s on `eventsState`. `updateUser`
 * validates the edits, drops blank emails and phones and sends the user through the use case; on
 * success the returned user becomes both `activeUser` and the new snapshot that
 * `hasUserInfoChanged` compares against. `init(networkEid)` must run before `updateUser`, and if
 * no active user was found, most methods return without doing anything.
 */
package com.vallelix.viewmodel.user

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.vallelix.api.error.ApiError
import com.vallelix.model.User
import com.vallelix.storage.repository.user.UserRepository
import com.vallelix.ui.event.Event
import com.vallelix.ui.event.EventObserver
import com.vallelix.ui.state.UiState
import com.vallelix.usecase.GetUserUseCase
import com.vallelix.usecase.UpdateUserUseCase
import com.vallelix.util.Logger
import com.vallelix.viewmodel.ViewModelUiEvents
import com.vallelix.viewmodel.ViewModelUiState
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil
import java.util.Locale
import java.util.regex.Pattern
import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.format.FormatStyle

/**
 * `emailPattern` decides which email entries survive a save. `locale` supplies the fallback
 * country for new phone dial codes and for the shown country name, while dates and country names
 * are rendered in the device default locale.
 */
@Suppress("TooManyFunctions")
class ProfileSettingsViewModel(
        getUserUseCase: GetUserUseCase,
        private val updateUserUseCase: UpdateUserUseCase,
        private val phoneNumberUtil: PhoneNumberUtil,
        private val emailPattern: Pattern,
        private val locale: Locale,
        private val gson: Gson
) : ViewModel(), ViewModelUiState<UiState>, ViewModelUiEvents<ProfileEvent> {

    val uiState = MutableLiveData<UiState>()
    val eventsState = MutableLiveData<Event<ProfileEvent>>()

    /**
     * Snapshot of the last loaded or saved user, kept as JSON so that `getInitialUserState` builds
     * a separate `User` from it on each call.
     */
    private var _initialUserState: String? = null
    internal lateinit var activeUser: User
    internal lateinit var networkEid: String

    /**
     * Filled on the first `getCodeForCountry` call. Keys are lowercase country names in the
     * default locale at that moment, and values are ISO region codes.
     */
    internal lateinit var countryCodeMap: MutableMap<String, String>

    /**
     * Ids of the inputs last reported blank by `onCheckInputHasValidValue`. While it is non-empty,
     * `updateUser` refuses to save.
     */
    private val invalidFieldsSet = mutableSetOf<Int>()
    private val dateInputFormat = DateTimeFormatter.ofPattern("yyyy-MM-dd")
    /**
     * Used only for display. Stored birthdays always use `dateInputFormat`.
     */
    private val dateOutputFormat = DateTimeFormatter.ofLocalizedDate(FormatStyle.LONG).withLocale(Locale.getDefault())

    init {
        // With no active user, the `Error` event is posted and `activeUser` stays uninitialized,
        // so the `isInitialized` guards turn later calls into no-ops.
        getUserUseCase.getActiveUser()?.let { user ->
            activeUser = user
            setInitialUserState(user)
        } ?: eventsState.setValue(Event(ProfileEvent.Error(Throwable("activeUser is null"), true)))
    }

    private fun setInitialUserState(user: User) {
        _initialUserState = gson.toJson(user)
    }

    internal fun getInitialUserState(): User = gson.fromJson(_initialUserState, User::class.java)

    fun init(networkEid: String) {
        this.networkEid = networkEid
    }

    override fun observeUiState(owner: LifecycleOwner, observer: Observer<UiState>) =
            uiState.observe(owner, observer)

    override fun observeEvents(owner: LifecycleOwner, observer: EventObserver<ProfileEvent>) = eventsState.observe(owner, observer)

    fun loadProfileInfo() {
        if (!::activeUser.isInitialized) return
        // Pushes a fresh projection, so each setter that calls this refreshes the profile section.
        uiState.setValue(getProfileInfoFromUser(activeUser))
    }

    fun loadProfileContact() {
        if (!::activeUser.isInitialized) return
        val userInfo = getProfileContactFromUser(activeUser)
        // Stored lists are left as they are; only the posted state gains the blank trailing slot
        // for typing a new entry.
        userInfo.emailAddresses = addNextEmailAddress(userInfo.emailAddresses)
        userInfo.telephoneNumbers = addNextTelephoneNumber(userInfo.telephoneNumbers, activeUser.address?.country)
        uiState.setValue(userInfo)
    }

    fun updateUser() {
        if (!::activeUser.isInitialized) return
        if (!::networkEid.isInitialized) return
        // Reports how many fields are invalid in one message; for example, two blank required
        // fields produce `InvalidFieldsMessage(2)`.
        if (invalidFieldsSet.count() > 0) {
            eventsState.setValue(Event(ProfileEvent.InvalidFieldsMessage(invalidFieldsSet.count())))
            return
        }

        val validEmails = getValidEmails(activeUser.emailAddresses)
        if (validEmails.size != activeUser.emailAddresses?.size) {
            val invalidEmail = activeUser.emailAddresses?.find {
                it.value.isNotEmpty() && !validEmails.contains(it)
            }
            invalidEmail?.let {
                eventsState.setValue(Event(ProfileEvent.InvalidEmailMessage(it.value)))
                return
            }
        }
        // Rewritten before the request, so placeholder rows never reach the server and
        // `activeUser` no longer holds them if the save fails.
        activeUser = activeUser.copy(
                emailAddresses = validEmails,
                telephoneNumbers = getNonEmptyPhones(activeUser.telephoneNumbers)
        )
        // Both callbacks below post `Loading(false)`, so the loading indicator is cleared on
        // either outcome.
        uiState.setValue(ProfileSettingsUiState.Loading(true))

        updateUserUseCase.updateUser(networkEid, activeUser,
                object : UserRepository.UserListener {
                    override fun onSuccess(user: User) {
                        // The server's user becomes the new baseline, so `hasUserInfoChanged`
                        // reports false until the next edit.
                        activeUser = user
                        setInitialUserState(user)
                        eventsState.setValue(Event(ProfileEvent.NoConnectionMessage(false)))
                        uiState.setValue(ProfileSettingsUiState.Loading(false))
                        uiState.setValue(ProfileSettingsUiState.Updated)
                    }
                },
                object : UserRepository.ErrorListener {
                    override fun onFailure(e: Throwable) {
                        uiState.setValue(ProfileSettingsUiState.Loading(false))
                        // Offline failures only show the no-connection message. Any other failure
                        // clears that message and posts the error itself.
                        if (e is ApiError && e.code == ApiError.Code.NO_CONNECTION) {
                            eventsState.setValue(Event(ProfileEvent.NoConnectionMessage(true)))
                        } else {
                            eventsState.setValue(Event(ProfileEvent.NoConnectionMessage(false)))
                            eventsState.setValue(Event(ProfileEvent.Error(e)))
                        }
                    }
                }
        )
    }

    fun onRetryClicked() {
        // Runs the full validation again rather than resending the last request.
        updateUser()
    }

    fun setUserJobTitle(jobTitle: String?) {
        if (!::activeUser.isInitialized) return
        activeUser = activeUser.copy(jobTitle = jobTitle)
    }

    fun setUserName(firstName: String, familyName: String) {
        if (!::activeUser.isInitialized) return
        activeUser = activeUser.copy(name = User.Name(firstName, familyName))
    }

    fun setUserBirthday(year: Int, month: Int, day: Int) {
        if (!::activeUser.isInitialized) return
        // `month` is 1-based, and invalid values such as month 13 make `LocalDate.of` throw. For
        // example, (1990, 3, 7) is stored as "1990-03-07".
        val date = LocalDate.of(year, month, day)
        activeUser = activeUser.copy(birthday = date.format(dateInputFormat))
        loadProfileInfo()
    }

    fun onBirthdayCleared() {
        if (!::activeUser.isInitialized) return
        activeUser = activeUser.copy(birthday = null)
        loadProfileInfo()
    }

    fun setUserLanguages(languages: List<String>) {
        if (!::activeUser.isInitialized) return
        activeUser = activeUser.copy(languages = languages)
        loadProfileInfo()
    }

    fun onBirthdayClicked() {
        if (!::activeUser.isInitialized) return
        // The picker opens on the stored date, or with no preset when there is no birthday.
        eventsState.setValue(activeUser.birthday?.let {
            Event(ProfileEvent.BirthdayPicker(LocalDate.parse(it, dateInputFormat)))
        } ?: Event(ProfileEvent.BirthdayPicker()))
    }

    fun onLanguagesClicked() {
        if (!::activeUser.isInitialized) return
        eventsState.setValue(Event(ProfileEvent.LanguagePicker(activeUser.languages)))
    }

    fun onCountryClicked() {
        if (!::activeUser.isInitialized) return
        eventsState.setValue(Event(ProfileEvent.CountryPicker(activeUser.address?.country)))
    }

    fun onPhoneClearedClicked(clearedPhone: User.TelephoneNumber) {
        if (!::activeUser.isInitialized) return
        // `minus` removes the first element equal to `clearedPhone`, so the match relies on
        // `TelephoneNumber` equality. The reload then adds a blank slot again if one is needed.
        activeUser = activeUser.copy(
                telephoneNumbers = activeUser.telephoneNumbers?.minus(clearedPhone)
        )
        loadProfileContact()
    }

    fun setUserPhones(telephoneNumbers: ArrayList<User.TelephoneNumber>) {
        if (!::activeUser.isInitialized) return
        // Unlike the clear handlers, this stores the list without posting a new state.
        activeUser = activeUser.copy(telephoneNumbers = telephoneNumbers)
    }

    fun onEmailCleared(emailAddress: User.EmailAddress) {
        if (!::activeUser.isInitialized) return
        activeUser = activeUser.copy(
                emailAddresses = activeUser.emailAddresses?.minus(emailAddress)
        )
        loadProfileContact()
    }

    fun setUserEmails(emailAddresses: ArrayList<User.EmailAddress>) {
        if (!::activeUser.isInitialized) return
        activeUser = activeUser.copy(emailAddresses = emailAddresses)
    }

    fun setUserCountry(country: String?) {
        if (!::activeUser.isInitialized) return
        if (country == null) return
        // Without an existing address, one is created holding only the country.
        activeUser = activeUser.copy(
                address = activeUser.address?.copy(country = country)
                        ?: User.Address("", country, ArrayList(), "")
        )
        // The state is posted using the new country for the placeholder dial code; the stored
        // phones are rewritten after it, on the next line.
        loadProfileContact()
        activeUser = getUserWithUpdatedPhonePlaceholderWithCountry(activeUser, country)
    }

    /**
     * `country` is a display name that gets converted to a region code. For example, `address`
     * "Main St" with `optionalAddress` "Apt 4\nFloor 2\n" gives lines ["Main St", "Apt 4", "Floor
     * 2"].
     */
    fun setUserAddress(address: String, optionalAddress: String, postalCode: String, city: String, country: String) {
        if (!::activeUser.isInitialized) return
        val addressLines = mutableListOf(address)
        addressLines.addAll(optionalAddressAsList(optionalAddress))
        activeUser = activeUser.copy(
                address = User.Address(
                        city = city,
                        country = getCodeForCountry(activeUser, country),
                        lines = addressLines,
                        postalCode = postalCode
                )
        )
    }

    fun onCheckInputHasValidValue(fieldId: Int, inputValue: String) {
        // Empty or whitespace-only counts as invalid. This method has no `activeUser` guard, and
        // it posts the field's state on every call.
        val isValid = !inputValue.isBlank()
        if (!isValid) {
            invalidFieldsSet.add(fieldId)
        } else {
            invalidFieldsSet.remove(fieldId)
        }
        uiState.setValue(ProfileSettingsUiState.InputErrorStateChanged(fieldId, isValid))
    }

    fun hasUserInfoChanged(): Boolean {
        if (!::activeUser.isInitialized) return false
        val initialUserState = getInitialUserState()

        // Checks the displayed profile fields first; the contact checks below run only when these
        // match.
        if (getProfileInfoFromUser(activeUser) != getProfileInfoFromUser(initialUserState)) return true

        val activeUserContact = getProfileContactFromUser(activeUser)
        val initialUserContact = getProfileContactFromUser(initialUserState)

        if (activeUserContact.address != initialUserContact.address) return true
        if (activeUserContact.telephoneNumbers?.size != initialUserContact.telephoneNumbers?.size) return true
        if (activeUserContact.emailAddresses?.size != initialUserContact.emailAddresses?.size) return true
        // JSON comparison catches changes to any field and to element order once the sizes already
        // match.
        if (gson.toJson(activeUserContact.telephoneNumbers) != gson.toJson(initialUserContact.telephoneNumbers)) return true
        if (gson.toJson(activeUserContact.emailAddresses) != gson.toJson(initialUserContact.emailAddresses)) return true

        return false
    }

    private fun getProfileContactFromUser(user: User) =
            ProfileSettingsUiState.ContactInfo(
                    address = getAddressInfo(user),
                    telephoneNumbers = user.telephoneNumbers,
                    emailAddresses = user.emailAddresses
            )

    private fun getProfileInfoFromUser(user: User) =
            ProfileSettingsUiState.ProfileInfo(
                    firstName = user.name?.firstName ?: "",
                    familyName = user.name?.familyName,
                    jobTitle = user.jobTitle,
                    birthday = getBirthday(user),
                    languages = getLanguages(user)
            )

    private fun getCodeForCountry(user: User, s: String): String {
        if (!::countryCodeMap.isInitialized) createCountryCodeMap()
        // The lookup ignores case. A name that is not in the map keeps the user's current country
        // code, or "" if there is none.
        return countryCodeMap[s.lowercase(Locale.US)] ?: (user.address?.country ?: "")
    }

    private fun createCountryCodeMap() {
        countryCodeMap = HashMap()
        val isoCountries = Locale.getISOCountries()
        for (countryCode in isoCountries) {
            // A map built under one default locale is not rebuilt if the locale changes later.
            val locale = Locale("", countryCode)
            val countryName = locale.displayCountry
            countryCodeMap[countryName.lowercase(Locale.US)] = countryCode
        }
    }

    private fun getUserWithUpdatedPhonePlaceholderWithCountry(user: User, country: String): User =
            user.copy(
                    telephoneNumbers = user.telephoneNumbers?.mapIndexed { i, phone ->
                        when (i) {
                            // Only the last stored phone gets the region's calling code, for
                            // example "DE" gives "49". libphonenumber returns 0 for an unknown
                            // region.
                            user.telephoneNumbers.size - 1 ->
                                phone.copy(iddCode = phoneNumberUtil.getCountryCodeForRegion(country).toString())
                            else -> phone
                        }
                    }
            )

    /** Returns birthday (yyyy-MM-dd) in the localized long date format for presentation in UI. */
    private fun getBirthday(user: User) =
            user.birthday?.takeIf { it.isNotEmpty() }?.let {
                // Throws if a stored birthday is not in yyyy-MM-dd form.
                LocalDate.parse(it, dateInputFormat).format(dateOutputFormat)
            }

    private fun getLanguages(user: User): String? =
            user.languages?.let { languages ->
                StringBuilder().apply {
                    // Joins language display names with ", "; for example, ["en", "fr"] becomes
                    // "English, French" under an English default locale, and an empty list gives
                    // "".
                    for (i in languages.indices) {
                        if (i > 0) append(", ")
                        append(Locale(languages[i]).displayLanguage)
                    }
                }.toString()
            }

    private fun addNextEmailAddress(list: List<User.EmailAddress>?): List<User.EmailAddress> {
        val result = mutableListOf<User.EmailAddress>()
        if (list != null) result.addAll(list)
        // A blank HOME entry is added only when the list is empty or its last entry has text, so
        // at most one placeholder exists. The final order comes from the comparator passed to
        // `sortWith`.
        if (result.isEmpty() || result[result.size - 1].value.isNotEmpty()) {
            val newEmail = User.EmailAddress(User.ContactLabel.HOME, "")
            result.add(newEmail)
        }
        result.sortWith(ProfileSettingsViewModelAddNextEmailAddressClosure)
        return result
    }

    private fun addNextTelephoneNumber(list: List<User.TelephoneNumber>?, country: String?): List<User.TelephoneNumber> {
        val result = mutableListOf<User.TelephoneNumber>()
        if (list != null) result.addAll(list)
        if (result.isEmpty() || result[result.size - 1].value.isNotEmpty()) {
            // `ifEmpty { null }` turns an empty country into null, so the `locale` country is used
            // as the fallback for the dial code.
            val countryCode = phoneNumberUtil.getCountryCodeForRegion(country?.ifEmpty { null }
                    ?: locale.country)
            result.add(User.TelephoneNumber(User.ContactLabel.HOME, countryCode.toString(), ""))
        }
        return result
    }

    private fun getAddressInfo(user: User): ProfileSettingsUiState.ContactInfo.AddressInfo {
        val postCode = user.address?.postalCode
        val city = user.address?.city
        // The first address line is the main address; any later lines make up the optional
        // address.
        val address = user.address?.lines?.let {
            if (it.isNotEmpty()) it[0] else null
        }
        val optionalAddress = user.address?.lines?.let {
            if (it.size > 1) {
                val additionalAddressBuilder = StringBuilder()
                // Lines after the first are joined with newlines and trimmed; for example, ["1
                // Main", "Apt 2", "Rear"] gives "Apt 2\nRear".
                for (line in it.subList(1, it.size)) {
                    additionalAddressBuilder.append(line).append("\n")
                }
                additionalAddressBuilder.trim().toString()
            } else null
        }

        val country = user.address?.country?.takeIf { it.isNotEmpty() }?.let { code ->
            val countryName = Locale("", code).getDisplayCountry(Locale.getDefault())
            // An unknown code gives an empty name, which is logged but still shown; a missing or
            // empty code shows the `locale` country name instead.
            if (countryName.isEmpty()) {
                Logger.reportWarning(
                        "CONTACT_INFO",
                        "Displaying empty country for code $code")
            }
            countryName
        } ?: locale.displayCountry

        return ProfileSettingsUiState.ContactInfo.AddressInfo(
                country = country,
                city = city,
                postalCode = postCode,
                address = address,
                optionalAddress = optionalAddress
        )
    }

    private fun optionalAddressAsList(optionalAddress: String): List<String> {
        // `dropLastWhile` removes trailing empties, so "" gives an empty list and a trailing
        // newline adds no blank line.
        return optionalAddress.split(Regex("\n")).dropLastWhile { it.isEmpty() }
    }

    private fun getValidEmails(list: List<User.EmailAddress>?): MutableList<User.EmailAddress> {
        // A null list gives an empty result, so an address must be non-blank and fully match the
        // pattern to be kept.
        return list.orEmpty().filter {
            it.value.isNotEmpty() && emailPattern.matcher(it.value).matches()
        }.toMutableList()
    }

    private fun getNonEmptyPhones(allPhones: List<User.TelephoneNumber>?): List<User.TelephoneNumber> {
        // Dial codes are not checked here; a phone is dropped only when its number text is empty.
        return allPhones?.filter {
            it.value.isNotEmpty()
        } ?: emptyList()
    }
}
