package de.hybris.platform.personalizationyprofile.yaas;

import java.math.BigDecimal;


/**
 * A user's affinity to something: its score over all time and its recent score.
 */
public class Affinity
{
	private BigDecimal score;
	private BigDecimal recentScore;

	public BigDecimal getScore()
	{
		return score;
	}

	public void setScore(final BigDecimal score)
	{
		this.score = score;
	}

	public BigDecimal getRecentScore()
	{
		return recentScore;
	}

	public void setRecentScore(final BigDecimal recentScore)
	{
		this.recentScore = recentScore;
	}
}
