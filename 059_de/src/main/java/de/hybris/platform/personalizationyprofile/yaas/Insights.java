package de.hybris.platform.personalizationyprofile.yaas;

/**
 * The insights of a profile: the user's affinities.
 */
public class Insights
{
	private Affinities affinities;

	public Affinities getAffinities()
	{
		return affinities;
	}

	public void setAffinities(final Affinities affinities)
	{
		this.affinities = affinities;
	}
}
