/*
 * Class with no members, so it carries no data and compares by identity.
 */
package com.evrefen.hbdj.model

class ResponseDataUnsure
