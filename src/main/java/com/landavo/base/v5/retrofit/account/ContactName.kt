package com.landavo.base.v5.retrofit.account

/**
 * The body of the request for the name 2/users/updateContactName sets. No code in the tree builds one yet, so it has no fields.
 */
class ContactName
