package de.hybris.platform.velbetia.cockpit.constants;

import de.hybris.platform.cockpit.constants.GeneratedVelbetiaConstants;

/**
 * Global class for all Velbetia constants. You can add global constants for your extension into this class.
 */
@SuppressWarnings({"PMD.UseUtilityClass", "squid:S1118", "squid:S1610"})
public final class VelbetiaConstants extends GeneratedVelbetiaConstants {

}
