package de.hybris.platform.hyend2.si.prules;

import com.endeca.itl.record.Record;

import de.hybris.platform.oblarix.items.PrecedenceRule;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class PrecedenceRulesToRecordsConverter
{

	/**
	 * @param precRules
	 *
	 *           converts set of precedence rules to list of records
	 * @return list of records
	 */
	public List<Record> convert(final Collection<PrecedenceRule> precRules)
	{
		final List<Record> records = new ArrayList<Record>();

		// One record per rule, in the collection's iteration order; each rule supplies its own
		// record, nothing is built here.
		for (final PrecedenceRule rule : precRules)
		{
			records.add(rule.getRecord());
		}
		return records;
	}

}
