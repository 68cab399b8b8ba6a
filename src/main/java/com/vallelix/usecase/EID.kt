package com.vallelix.usecase

/** The id (EID) of a server object: a network, message, user or group. */
typealias EID = String
