package types

/** The brands under the name the preferred-drivers list imports them by (x5.ServiceType). */
typealias ServiceType = x5.ServiceType
