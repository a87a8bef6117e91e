/*
 * Declares an empty package-private class with no fields or methods.
 */
package com.elnonia.i18n;

class ResourceMarker {
}
