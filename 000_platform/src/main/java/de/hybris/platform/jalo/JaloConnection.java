package de.hybris.platform.jalo;

import de.hybris.platform.jalo.extension.ExtensionManager;


/**
 * A tenant's access to its jalo layer.
 */
public class JaloConnection
{
	private final ExtensionManager extensionManager;

	public JaloConnection(final ExtensionManager extensionManager)
	{
		this.extensionManager = extensionManager;
	}

	public ExtensionManager getExtensionManager()
	{
		return extensionManager;
	}
}
