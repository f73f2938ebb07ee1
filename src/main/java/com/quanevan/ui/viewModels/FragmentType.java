/*
 * Declares six fragment kinds as plain constants with no fields or methods.
 */
package com.quanevan.ui.viewModels;

public enum FragmentType {
    EditType,
    NotificationType,
    BlockedType,
    BuyCredits,
    CreditInfo,
    PurchasedCreditLog;
}
