package de.hybris.platform.cockpit.util;

/**
 * A ZK component that is itself told when its desktop is removed (rather than a helper registered for it).
 */
public interface DesktopRemovalAwareComponentExt extends DesktopRemovalAwareComponent
{
	// desktopRemoved(Desktop) is inherited
}
