/*
 * Groups four page sources into an immutable value object with data-class style toString, hashCode
 * and equals. equals compares the fields in declaration order and returns false at the first
 * mismatch. hashCode folds them with the usual multiplier of 31, so instances that are equal also
 * produce equal hashes.
 */
package pagerepository;

import androidx.lifecycle.d0_2;

import pagesource.AboutUsPagesSource;

import privacy.DataPrivacyPolicySource;

/** Data holder for the page use cases. */
public final class PagesUseCases {
    public final d0_2 faqPages;      // getFaqPagesAsync
    public final AboutUsPagesSource aboutUsPages;  // getAboutUsPagesAsync
    public final AboutUsPagesSource termsAndConditionPages; // getTermsAndConditionPagesAsync
    public final DataPrivacyPolicySource dataPrivacyPolicy; // getDataPrivacyPolicyAsync

    public PagesUseCases(d0_2 faqPages, AboutUsPagesSource aboutUsPages, AboutUsPagesSource termsAndConditionPages, DataPrivacyPolicySource dataPrivacyPolicy) {
        this.faqPages = faqPages; this.aboutUsPages = aboutUsPages; this.termsAndConditionPages = termsAndConditionPages; this.dataPrivacyPolicy = dataPrivacyPolicy;
    }
    /**
     * The labels use the async accessor names instead of the field names.
     */
    @Override public String toString() { return "PagesUseCases(getFaqPagesAsync=" + faqPages + ", getAboutUsPagesAsync=" + aboutUsPages + ", getTermsAndConditionPagesAsync=" + termsAndConditionPages + ", getDataPrivacyPolicyAsync=" + dataPrivacyPolicy + ")"; }
    /**
     * hashCode is called on each field directly, so a null field throws NullPointerException here,
     * while equals accepts nulls.
     */
    @Override public int hashCode() { int r=0; r=31*r+(faqPages.hashCode()); r=31*r+(aboutUsPages.hashCode()); r=31*r+(termsAndConditionPages.hashCode()); r=31*r+(dataPrivacyPolicy.hashCode()); return r; }
    @Override public boolean equals(Object o) { if (this==o) return true; if (!(o instanceof PagesUseCases)) return false; 
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals on the first
        // value.
        PagesUseCases x=(PagesUseCases)o; if(!kotlin.jvm.internal.Intrinsics.areEqual(faqPages,x.faqPages)) return false; if(!kotlin.jvm.internal.Intrinsics.areEqual(aboutUsPages,x.aboutUsPages)) return false; if(!kotlin.jvm.internal.Intrinsics.areEqual(termsAndConditionPages,x.termsAndConditionPages)) return false; if(!kotlin.jvm.internal.Intrinsics.areEqual(dataPrivacyPolicy,x.dataPrivacyPolicy)) return false; return true; }
}
