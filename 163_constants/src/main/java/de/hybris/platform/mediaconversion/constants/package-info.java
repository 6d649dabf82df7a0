/**
 * Marks the whole constants package deprecated and due for removal.
 */
@Deprecated(since = "ages", forRemoval = true)
package de.hybris.platform.mediaconversion.constants;
