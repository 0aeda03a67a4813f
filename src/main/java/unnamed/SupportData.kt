package unnamed

/** Extra data attached to a support e-mail. */
class SupportData
