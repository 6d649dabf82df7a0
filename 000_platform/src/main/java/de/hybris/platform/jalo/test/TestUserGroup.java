package de.hybris.platform.jalo.test;

import de.hybris.platform.jalo.user.UserGroup;

/**
 * The jalo item of the type TestUserGroup; its attributes are read and written by qualifier through {@link
 * de.hybris.platform.jalo.Item}.
 */
public class TestUserGroup extends UserGroup
{
	// no members of its own
}
