package usecases

import loginusecase.VerifyOtpUseCase
import parsing.Dispatcher
import parsing.SourceHolder

/**
 * The login screens' use cases, all over one LoginRemoteHolder. Dispatcher variants: 0 reads the
 * stored login, 1 deletes it, 2 logs out; SourceHolder: e-mail, Google and Facebook sign-in.
 */
class LoginUseCases(
    val resetPasswordUseCase: VerifyOtpUseCase,
    val googleLoginUseCase: SourceHolder,
    val passwordTokenUseCase: VerifyOtpUseCase,
    val localAuthorizationUseCase: Dispatcher,
    val logoutUseCase: Dispatcher,
    val authorizationUseCase: SourceHolder,
    val forgotPasswordUseCase: VerifyOtpUseCase,
    val localAuthorization: Dispatcher,
    val verifyMailUseCase: VerifyOtpUseCase,
    val facebookLoginUseCase: SourceHolder
)
