package contactus

// The contact form's error-clearing watchers under the names ContactUsActivity registers them by
// (each clears the error of its own field's layout).
typealias FullNameErrorWatcher = account.contact.inject.ContactUsAddressErrorWatcher
typealias EmailErrorWatcher = account.contact.inject.ContactUsPhoneErrorWatcher
typealias SubjectErrorWatcher = account.contact.inject.ContactUsNotesErrorWatcher
typealias DetailsErrorWatcher = account.contact.inject.ContactUsNameErrorWatcher
