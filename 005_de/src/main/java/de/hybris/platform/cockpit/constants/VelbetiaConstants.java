package de.hybris.platform.cockpit.constants;

/**
 * Global class for all Velbetia constants. You can add global constants for your extension into this class.
 */
public class VelbetiaConstants extends GeneratedVelbetiaConstants {
  /**
   * Declared again with the same value, hiding the inherited field; getInstance looks the manager
   * up by this name.
   */
  public static final String EXTENSIONNAME = "velbetia";

  private VelbetiaConstants() {
    // empty to avoid instantiating this constant class
  }
}
