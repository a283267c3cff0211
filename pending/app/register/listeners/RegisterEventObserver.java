// Left out of src/main/java/app/register/listeners/RegisterEventObserver.java (auth): onActivityResult's
// case 3, Google Sign-In's result handling inlined from the library's internals (SignInResult, Status
// fields, TaskFactory, GoogleSignInAccount's fields). GoogleSignInLauncher handles the sign-in result
// itself with the public API (GoogleSignIn.getSignedInAccountFromIntent), so nothing registers this case.
            case 3:
                /**
                 * The launcher comes from target and the result from the callback argument; either
                 * cast fails with ClassCastException if kind 3 is paired with other types.
                 */
                GoogleSignInLauncher googleSignInLauncher = (GoogleSignInLauncher) this.target;
                ActivityResult result2 = (ActivityResult) obj;
                Intrinsics.checkNotNullParameter(googleSignInLauncher, "this$0");
                /**
                 * Only the value -1 in result2.r leads on; any other value reaches the final
                 * return with no callback and no toast.
                 */
                if (result2.r == -1) {
                    Intent intent2 = result2.s;
                    SignInLogger logger = SignInHelper.LOGGER;
                    // Turn the returned intent into a sign-in result
                    SignInResult signInResult;
                    if (intent2 == null) {
                        signInResult = new SignInResult(null, Status.y);
                    } else {
                        Status status = (Status) intent2.getParcelableExtra("googleSignInStatus");
                        GoogleSignInAccount googleSignInAccount = (GoogleSignInAccount) intent2.getParcelableExtra("googleSignInAccount");
                        // An account in the extras wins: its result carries Status.w whatever
                        // status the extras hold. Without one, the extras' status is kept, or
                        // Status.y when that is absent too.
                        if (googleSignInAccount == null) {
                            if (status == null) {
                                status = Status.y;
                            }
                            signInResult = new SignInResult(null, status);
                        } else {
                            signInResult = new SignInResult(googleSignInAccount, Status.w);
                        }
                    }
                    GoogleSignInAccount googleSignInAccount2 = signInResult.account;
                    // The task succeeds only when a0() on the status is true and an account
                    // exists; otherwise it holds the ApiException built from the status.
                    TaskImpl task = signInResult.status.a0() && googleSignInAccount2 != null
                            ? TaskFactory.forResult(googleSignInAccount2)
                            : TaskFactory.forException(PriceFormatter.toApiException(signInResult.status));
                    try {
                        // getResult rethrows a stored ApiException, which the catch below turns
                        // into a toast.
                        Object m2 = task.getResult(ApiException.class);
                        Intrinsics.checkNotNullExpressionValue(m2, "completedTask.getResult(ApiException::class.java)");
                        GoogleSignInAccount googleSignInAccount3 = (GoogleSignInAccount) m2;
                        String str = googleSignInAccount3.B;
                        String str2 = googleSignInAccount3.C;
                        String str3 = googleSignInAccount3.u;
                        String str4 = googleSignInAccount3.s;
                        Uri uri = googleSignInAccount3.w;
                        String uri2 = uri != null ? uri.toString() : null;
                        String str5 = googleSignInAccount3.t;
                        // GoogleLogin takes six account values in this order; the Uri field is
                        // turned into its string form, or null when absent.
                        GoogleLogin googleLogin = new GoogleLogin(str, str2, str3, str4, uri2, str5);
                        CrashReporter.INSTANCE.log("LOGIN-GG");
                        // The callback runs only after the crash-report log line, and only on the
                        // success path.
                        googleSignInLauncher.callback.onLogin(googleLogin);
                        return;
                    } catch (ApiException e2) {
                        Toast.makeText(googleSignInLauncher.activity, e2.getMessage(), 0).show();
                        return;
                    }
                }
                return;
