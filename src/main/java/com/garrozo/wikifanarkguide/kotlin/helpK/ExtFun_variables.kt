/*
 * Declares one top-level read-only string that serves as a more-items label.
 */
package com.garrozo.wikifanarkguide.kotlin.helpK

val s_moreItems = "-> More Items"
