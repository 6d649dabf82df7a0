package de.hybris.platform.personalizationyprofile.mapper.impl;

import de.hybris.platform.personalizationintegration.mapping.MappingData;
import de.hybris.platform.personalizationintegration.mapping.SegmentMappingData;
import de.hybris.platform.personalizationyprofile.Neighbour;
import de.hybris.platform.personalizationyprofile.mapper.CxYProfileMapper;
import de.hybris.platform.servicelayer.config.ConfigurationService;
import de.hybris.platform.servicelayer.dto.converter.ConversionException;

import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.URLDecoder;
import java.util.Collection;
import java.util.List;
import java.util.Objects;
import java.util.Optional;
import java.util.function.Function;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Abstract YProfile mapper implementation. Creates segments from the neighbours of the given yProfile nodes, keeping
 * the one with the highest affinity per segment code.
 *
 */
public abstract class AbstractCxYprofileMapper implements CxYProfileMapper
{
	private static final Logger LOG = LoggerFactory.getLogger(AbstractCxYprofileMapper.class);

	private ConfigurationService configurationService;

	@Override
	public void populate(final List<Neighbour> source, final MappingData target) throws ConversionException
	{
		// A null source, target or segment list adds nothing and throws nothing.
		if ((source == null) || (target == null) || (target.getSegments() == null))
		{
			return;
		}
		// Flattens the neighbours of every source node and drops invalid or failed ones. Duplicate
		// codes are merged by selectBest, so one segment per code remains.
		final Collection<SegmentMappingData> values = source.stream() //
				.map(Neighbour::getNeighbours) //
				.filter(Objects::nonNull) //
				.flatMap(List::stream) //
				.filter(this::isNeighbourValid) //
				.map(this::createSegment) //
				.filter(Objects::nonNull) //
				.collect(Collectors.toMap(SegmentMappingData::getCode, //
						Function.identity(), //
						this::selectBest))
				.values();
		// Runs after merging so the maximum is taken over the segments actually kept. It changes
		// those segments in place before they are added.
		normalizeAffinity(values);
		target.getSegments().addAll(values);
	}

	/**
	 * Should decide if the neighbour is valid based upon the schema
	 *
	 * @param neighbour
	 * @return true if the neighbour is valid
	 */
	protected abstract boolean isNeighbourValid(Neighbour neighbour);

	/**
	 * Create the segment from a Neighbour
	 *
	 * @param neighbour
	 * @return the segment data, or null if the creation failed
	 */
	@SuppressWarnings("squid:S1191")
	protected SegmentMappingData createSegment(final Neighbour neighbour)
	{
		// Any failure, including a missing configuration service or malformed URL escapes, yields
		// null. Populate filters that out, so one bad neighbour does not stop the rest.
		try
		{
			final SegmentMappingData segment = new SegmentMappingData();
			segment.setCode(decode(getSegmentCode(neighbour)));
			setAffinity(segment, neighbour);
			LOG.debug("Created segment {} with affinity {}", segment.getCode(), segment.getAffinity());
			return segment;
		}
		catch (Exception e) //NOSONAR
		{
			LOG.warn("Creation of segment failed", e);
			return null;
		}
	}

	/**
	 * Set the affinity for the segment from the neighbour
	 *
	 * @param segment
	 * @param neighbour
	 */
	protected void setAffinity(final SegmentMappingData segment, final Neighbour neighbour)
	{
		try
		{
			// Unparseable affinity text defaults to 1 instead of dropping the segment.
			segment.setAffinity(getAffinity(neighbour));
		}
		catch (final NumberFormatException e)
		{
			segment.setAffinity(BigDecimal.ONE);
		}
	}

	/**
	 * Extract from the neighbour the segment code
	 *
	 * @param neighbour
	 * @return the segment code
	 */
	protected abstract String getSegmentCode(Neighbour neighbour);

	/**
	 * Extract the affinity from the neighbour
	 *
	 * @param neighbour
	 * @return the affinity
	 */
	protected abstract BigDecimal getAffinity(Neighbour neighbour);

	/**
	 * Should select the best data (to keep in the list) based upon the max affinity
	 *
	 * @param left
	 * @param right
	 * @return the object with the biggest affinity
	 */
	protected SegmentMappingData selectBest(final SegmentMappingData left, final SegmentMappingData right)
	{
		// The comparison is strictly greater, so on equal affinity the right (later) segment is
		// kept.
		if (left.getAffinity().compareTo(right.getAffinity()) > 0)
		{
			return left;
		}
		else
		{
			return right;
		}
	}

	/**
	 * Should normalize the affinity by dividing it by the highest affinity, so that the highest one becomes 1
	 *
	 * @param data
	 */
	protected void normalizeAffinity(final Collection<SegmentMappingData> data)
	{
		final Optional<BigDecimal> optMax = data.stream() //
				.map(SegmentMappingData::getAffinity) //
				.max(BigDecimal::compareTo);
		// An empty collection or a maximum of zero or less leaves affinities untouched and avoids
		// dividing by zero. For example, 2, 4 and 1 become 0.5, 1 and 0.25, and 1 over 3 gives
		// 0.3333333333.
		if (optMax.isPresent() && optMax.get().compareTo(BigDecimal.ZERO) > 0)
		{
			final BigDecimal max = optMax.get();
			data.forEach(s -> {
				s.setAffinity(s.getAffinity().divide(max, 10, RoundingMode.HALF_EVEN));
				LOG.debug("Normalized segment {} to affinity {}", s.getCode(), s.getAffinity());
			});
		}
	}

	/**
	 * Apply the URL decoding twice.
	 *
	 * @param input
	 * @return the decoded String, or the input if decoding failed
	 */
	protected String decode(final String input)
	{
		try
		{
			// Double decoding turns "%2520" into "%20" and then into a space; "+" also becomes a
			// space. Malformed escapes throw IllegalArgumentException, which this catch does not
			// handle.
			return URLDecoder.decode(URLDecoder.decode(input, "utf-8"), "utf-8");
		}
		catch (final UnsupportedEncodingException e)
		{
			LOG.debug("decoding failed, returning default", e);
			return input;
		}
	}

	/**
	 * Subclasses read their code prefix through this service, so it must be set before populate
	 * runs.
	 */
	public void setConfigurationService(final ConfigurationService configurationService)
	{
		this.configurationService = configurationService;
	}

	public ConfigurationService getConfigurationService()
	{
		return configurationService;
	}

}
