package de.hybris.platform.mobileservices.text.testimpl;

import de.hybris.platform.core.Registry;
import de.hybris.platform.mobileservices.enums.MobileMessageStatus;
import de.hybris.platform.mobileservices.text.phonenumber.NormalizedPhoneNumber;
import de.hybris.platform.mobileservices.text.phonenumber.PhoneNumberService;

import java.util.HashMap;

import org.apache.commons.lang.StringUtils;

/** Testing class which stores status in a singleton. 
 * 
 *  This class is meant to be called both in event listeners (for detecting when a messages has been
 *  processed) and by test cases for the outside world. 
 */
public final class TestStatusRecord
{
	/**
	 * Eager singleton; all state lives in the two maps, which reset replaces rather than clears.
	 */
	private static TestStatusRecord singleton = new TestStatusRecord();
	private HashMap<String, MobileMessageStatus> observing = new HashMap<String, MobileMessageStatus>();
	// if a reply to a given action for a user exists (user in normalized form), it is considered a negative reply
	// that translates in no action should take place
	private HashMap<String, Boolean> optOut = new HashMap<String, Boolean>();
	
	
	
	private TestStatusRecord()
	{
		
		
	}
	
	/** Singleton instance method
	 * @return the singleton instance
	 */
	public static TestStatusRecord getInstance()
	{
		return singleton;
	}
	
	/** Clears observations and opt-outs made thus far
	 */
	public static void reset()
	{
		synchronized (getInstance())
		{
			getInstance().observing=new HashMap<String, MobileMessageStatus>();
			getInstance().optOut = new HashMap<String, Boolean>();
		}
	}
	
	/** Polls every 200 ms until any observed message has been reported as discarded, in error or sent,
	 *  and returns that status.
	 *  
	 * @param timeout maximum waiting time in milliseconds
	 * @return the first final status found, or ERROR if none was found in time
	 */
	public static MobileMessageStatus waitForAnyMessage(final int timeout)
	{
		
		// Number of polls is timeout/200 rounded down: 1000 gives 5 polls of about 200 ms; a
		// timeout under 200 returns ERROR without looking.
		for (int i =0; i<timeout/200; i++)
		{
			final HashMap<String, MobileMessageStatus> snapshot;
			synchronized (getInstance())
			{
				snapshot = new HashMap<String, MobileMessageStatus>(getInstance().observing);
			}
			for (final String pk : snapshot.keySet())
			{
				final MobileMessageStatus info = snapshot.get(pk);
				
				// Any other status counts as still pending; with several finished messages, the
				// one returned follows HashMap iteration order.
				if (MobileMessageStatus.DISCARDED.equals(info) || MobileMessageStatus.ERROR.equals(info) || MobileMessageStatus.SENT.equals(info))
				{
					return info;
				}
			}
			
			try
			{
				Thread.sleep(200);
			}
			catch (final InterruptedException e)
			{
				// swallowed on purpose
			}
		}
		
		// A timeout is indistinguishable from a message actually reported as ERROR.
		return MobileMessageStatus.ERROR;
	}
	
	private static String normalize(final String country, final String phoneNumber)
	{
		final  PhoneNumberService phoneNumberService = Registry.getApplicationContext().getBean(
				"phoneNumberService", PhoneNumberService.class);
		
		//lookup using a normalized form of the number
		final NormalizedPhoneNumber normalizedPhoneNumber = phoneNumberService.validateAndNormalizePhoneNumber(country, phoneNumber);
	
		// An invalid number falls back to the raw input, so muting and querying match only if the
		// same raw form is passed.
		if (normalizedPhoneNumber.isValid())
		{
			return normalizedPhoneNumber.getNormalizedNumber();
		}
		
		return phoneNumber;
	}
	

	/** Notifies that an object was processed. It will then show in a subsequent call to waitForAnyMessage
	 * 
	 * @param messagePk
	 */
	public static void report(final String messagePk, final MobileMessageStatus newStatus)
	{
		synchronized (getInstance())
		{
			getInstance().observing.put(messagePk, newStatus);
		}
	}
	
	/** Mute (deactivate) service for a given receiver (country&number combination), 
	 *  service being the argument in the current database
	 * @param country
	 * @param phone
	 * @param service
	 */
	public static void mute(final String country, final String phone, final String service)
	{
		// Key is the normalized number immediately followed by the service name, with no
		// separator.
		getInstance().optOut.put(new StringBuilder(normalize(country, phone)).append(service).toString(), Boolean.TRUE);
	}
	
	/** Unmutes (reactivates) service for a given receiver (country&number combination), 
	 *  service being the argument in the current database. If service is empty or NULL
	 *  then unmuting is for *any* service for a given user/receiver combination
	 * @param country
	 * @param phone
	 * @param service
	 */
	public static void unmute(final String country, final String phone, final String service)
	{
		
		// Empty or null service clears every opt-out whose key starts with this number.
		if (StringUtils.isEmpty(service))
		{
			for (String key : getInstance().optOut.keySet()) 
			{
				if (key.startsWith(normalize(country, phone)))
				{
					// Replacing the value of an existing key is not a structural change, so
					// iterating keySet meanwhile does not throw.
					getInstance().optOut.put(key, Boolean.FALSE);
				}
			}
		}
		
		// Also runs for empty service: an empty string writes the bare-number key, while null
		// appends "null" to the key.
		getInstance().optOut.put(new StringBuilder(normalize(country, phone)).append(service).toString(), Boolean.FALSE);
	}
	
	/** Queries if a service is currently muted/deactivated or not. Or if all services are muted/deactivated (in this case
	 *  service provided is invalid or empty or NULL
	 *  @returns true if the input is muted, false if not opted out      
	 **/
	public static boolean isMuted(final String country, final String phone, final String service)
	{
		
		//get Muted state for a user/service contact
		if (getInstance().optOut.get(new StringBuilder(normalize(country, phone)).append(service).toString())==Boolean.TRUE)
		{
			return true;
		}
		// get muted state for a user (independent of the service used)
		else if (getInstance().optOut.get(normalize(country, phone))==Boolean.TRUE)
		{
			// Second lookup uses the bare number, which is the key written when muting with an
			// empty service.
			return true;
		}
		else
		{
			// Missing and FALSE entries both mean not muted; only the stored TRUE constant
			// matches.
			return false;
		}
	}
	
	/** Queries the state of every known message, querying a given message provided as argument
	 *  
	 * @return null if yet unknown or a MobileMessageStatus describing the message state
	 */
	public static MobileMessageStatus query(final String messagePk)
	{
		// Null until an engine or action has reported this PK.
		synchronized (getInstance())
		{
			return getInstance().observing.get(messagePk);
		}
	}
}
