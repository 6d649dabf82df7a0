package de.hybris.platform.mobileservices.jalo.text.job;

/**
 * The jalo item of the type MobileSendMessageCronJob.
 */
public class MobileSendMessageCronJob extends GeneratedMobileSendMessageCronJob
{
	private static final long serialVersionUID = 1L;
}
