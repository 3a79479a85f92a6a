/*
 * Pairs an audio file with a mutable duration that defaults to zero.
 */
package com.evrefen.hbdj.model

import java.io.File

class AudioBean(var audioFile: File, var duration: Int = 0)
