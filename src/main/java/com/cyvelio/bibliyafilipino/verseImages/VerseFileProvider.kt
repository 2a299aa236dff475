/*
 * Declares a FileProvider subclass that adds no behavior of its own.
 */
package com.cyvelio.bibliyafilipino.verseImages

import androidx.core.content.FileProvider

    class VerseFileProvider : FileProvider()
