package de.hybris.platform.cmscockpit.services;

import de.hybris.platform.servicelayer.search.FlexibleSearchQuery;
import de.hybris.platform.servicelayer.search.FlexibleSearchService;

import java.util.Collections;
import java.util.List;

import org.springframework.beans.factory.annotation.Required;


/**
 * Suggests the uid of a new item: the prefix and the first number (from the count of the type's items on) that no item
 * of the type has as its uid yet.
 */
public class GenericRandomNameProducer
{
	private FlexibleSearchService flexibleSearchService;

	/**
	 * @return a uid, <code>&lt;prefix&gt;&lt;6-digit number&gt;</code>, that no item of the type has
	 */
	public String generateSequence(final String typeCode, final String prefix)
	{
		final FlexibleSearchQuery count = new FlexibleSearchQuery("SELECT COUNT({pk}) FROM {" + typeCode + "}");
		count.setResultClassList(Collections.<Class> singletonList(Integer.class));
		final List<Integer> counted = flexibleSearchService.<Integer> search(count).getResult();
		int number = counted.isEmpty() || counted.get(0) == null ? 1 : counted.get(0).intValue() + 1;
		String uid = format(prefix, number);
		while (exists(typeCode, uid))
		{
			uid = format(prefix, ++number);
		}
		return uid;
	}

	private boolean exists(final String typeCode, final String uid)
	{
		final FlexibleSearchQuery query = new FlexibleSearchQuery("SELECT {pk} FROM {" + typeCode + "} WHERE {uid} = ?uid");
		query.addQueryParameter("uid", uid);
		query.setCount(1);
		return !flexibleSearchService.search(query).getResult().isEmpty();
	}

	private static String format(final String prefix, final int number)
	{
		return String.format("%s%06d", prefix, Integer.valueOf(number));
	}

	@Required
	public void setFlexibleSearchService(final FlexibleSearchService flexibleSearchService)
	{
		this.flexibleSearchService = flexibleSearchService;
	}
}
