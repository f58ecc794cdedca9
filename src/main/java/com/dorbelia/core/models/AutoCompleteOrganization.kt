package com.dorbelia.core.models

/**
 * A suggestion that adds an organization id to text, score and snippet.
 */
class AutoCompleteOrganization(
      val id: String,
      override val text: String,
      override val score: Double = 0.0,
      override val snippet: String? = null)
   : AutoCompleteItemBase(text, score, snippet)
