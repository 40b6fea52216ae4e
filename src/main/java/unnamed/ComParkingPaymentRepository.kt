package unnamed

/** Payments for commercial parkings (ComParkingPaymentRepositoryImpl). Its users read it through the implementation. */
interface ComParkingPaymentRepository
