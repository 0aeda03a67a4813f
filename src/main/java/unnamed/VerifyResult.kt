package unnamed

import co.solvaza.library.objects.PaymentState
import co.solvaza.library.objects.PurchaseState
import co.solvaza.library.objects.PurchaseType
import co.solvaza.library.objects.VerifyStatus

/** Result of verifying a purchase; [message] is what the user is told (empty: nothing to tell). */
class VerifyResult(
    var status: VerifyStatus = VerifyStatus.VERIFY_IGNORE,
    var message: String = "",
    val paymentState: PaymentState = PaymentState.UNKNOWN,
    val purchaseState: PurchaseState = PurchaseState.UNKNOWN,
    val purchaseType: PurchaseType = PurchaseType.NORMAL,
) {
    /** A failure with the message to show. */
    constructor(message: String) : this(VerifyStatus.VERIFY_FAIL, message)

    val verifyState: VerifyStatus get() = status
}
