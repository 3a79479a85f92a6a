/*
 * Declares an empty class with no members or constructor parameters.
 */
package com.evrefen.hbdj.im

class PushIMService
