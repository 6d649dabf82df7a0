package de.hybris.platform.voucher.jalo;

import de.hybris.platform.jalo.JaloBusinessException;
import de.hybris.platform.jalo.JaloSystemException;
import de.hybris.platform.jalo.media.Media;
import de.hybris.platform.jalo.user.User;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.Collection;


/**
 * The jalo item of the type SerialVoucher: a voucher whose codes are generated one by one, each
 * <code>&lt;voucher code&gt;-&lt;random part&gt;&lt;check part&gt;</code>, the check part taken from a SHA-256 digest of
 * the voucher code and the random part; the generated codes are kept as media in its <code>codes</code>, and only a
 * code kept there is one of the voucher.
 */
public class SerialVoucher extends Voucher
{
	private static final long serialVersionUID = 1L;

	public static final String CODES = "codes";

	private static final String ALPHABET = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789";
	private static final int RANDOM_LENGTH = 8;
	private static final int CHECK_LENGTH = 2;
	private static final SecureRandom RANDOM = new SecureRandom();

	/**
	 * @return a new code of the voucher
	 * @throws NoSuchAlgorithmException
	 *            if the JVM has no SHA-256 digest
	 */
	public String generateVoucherCode() throws NoSuchAlgorithmException
	{
		final StringBuilder random = new StringBuilder();
		for (int i = 0; i < RANDOM_LENGTH; i++)
		{
			random.append(ALPHABET.charAt(RANDOM.nextInt(ALPHABET.length())));
		}
		return getCode() + "-" + random + checkPart(getCode(), random.toString());
	}

	/**
	 * @return whether the code is one that {@link #generateVoucherCode()} made for this voucher: its check part fits
	 *         its random part, and it stands in one of the media of its codes
	 */
	@Override
	public boolean checkVoucherCode(final String voucherCode)
	{
		final String prefix = getCode() + "-";
		if (voucherCode == null || !voucherCode.startsWith(prefix)
				|| voucherCode.length() != prefix.length() + RANDOM_LENGTH + CHECK_LENGTH)
		{
			return false;
		}
		final String random = voucherCode.substring(prefix.length(), prefix.length() + RANDOM_LENGTH);
		try
		{
			if (voucherCode.endsWith(checkPart(getCode(), random)) && getCodes() != null)
			{
				for (final Media media : getCodes())
				{
					if (Arrays.asList(new String(media.getData(), StandardCharsets.UTF_8).split("\n")).contains(voucherCode))
					{
						return true;
					}
				}
			}
			return false;
		}
		catch (final NoSuchAlgorithmException | JaloBusinessException e)
		{
			throw new JaloSystemException(e, "cannot check the code of voucher " + getPK(), 0);
		}
	}

	/**
	 * @return whether the code was not redeemed yet: each code of a serial voucher is redeemed once
	 */
	@Override
	public boolean isReservable(final String voucherCode, final User user)
	{
		return getInvalidations(voucherCode, null).isEmpty();
	}

	private static String checkPart(final String voucherCode, final String random) throws NoSuchAlgorithmException
	{
		final byte[] digest = MessageDigest.getInstance("SHA-256")
				.digest((voucherCode + random).getBytes(StandardCharsets.UTF_8));
		final StringBuilder check = new StringBuilder();
		for (int i = 0; i < CHECK_LENGTH; i++)
		{
			check.append(ALPHABET.charAt((digest[i] & 0xff) % ALPHABET.length()));
		}
		return check.toString();
	}

	/**
	 * @return the media of the codes generated so far
	 */
	public Collection<Media> getCodes()
	{
		try
		{
			return (Collection<Media>) getAttribute(CODES);
		}
		catch (final JaloBusinessException e)
		{
			throw new JaloSystemException(e, "cannot read the codes of voucher " + getPK(), 0);
		}
	}

	public void setCodes(final Collection<Media> codes)
	{
		try
		{
			setAttribute(CODES, codes);
		}
		catch (final JaloBusinessException e)
		{
			throw new JaloSystemException(e, "cannot write the codes of voucher " + getPK(), 0);
		}
	}
}
