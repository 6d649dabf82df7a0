package de.hybris.platform.jalo.user;

/**
 * A user of the platform, known by its uid.
 */
public class User
{
	private final String uid;

	public User(final String uid)
	{
		this.uid = uid;
	}

	@Override
	public String toString()
	{
		return uid;
	}
}
