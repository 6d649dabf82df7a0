package de.hybris.platform.bmecat.jalo;

import de.hybris.platform.cronjob.jalo.JobMedia;


/**
 * The jalo item of the type BMECatJobMedia: a BMEcat document (or the medias of one) that a BMEcat cron job reads.
 */
public class BMECatJobMedia extends JobMedia
{
	private static final long serialVersionUID = 1L;
}
