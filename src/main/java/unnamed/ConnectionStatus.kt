package unnamed

import co.solvaza.library.objects.BillingStatus
import java.util.concurrent.atomic.AtomicInteger

/** State of the billing connection, of loading products and of loading purchases. */
class ConnectionStatus(
    var connectionStatus: BillingStatus = BillingStatus.STOP,
    var productStatus: BillingStatus = BillingStatus.STOP,
    var purchaseStatus: BillingStatus = BillingStatus.STOP,
    val retryCounter: AtomicInteger = AtomicInteger(0),
)
