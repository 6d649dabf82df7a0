package de.hybris.platform.personalizationyprofile.yaas;

/**
 * A user's profile as the profile consumption layer gives it: the insights gathered about the user.
 */
public class Profile
{
	private Insights insights;

	public Insights getInsights()
	{
		return insights;
	}

	public void setInsights(final Insights insights)
	{
		this.insights = insights;
	}
}
