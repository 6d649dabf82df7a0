/*
 * Builds a serializable key that identifies one stored condition, rule or segment result by four
 * values: the user's PK, the PK of the evaluated object, the result scope code and the jalo
 * session id. The three constructors differ only in which model supplies objectPK, and each copies
 * the PKs as plain longs and the scope as its code string. equals and hashCode both use all four
 * fields, so the key can be used for hash-based lookups, and its fields never change after
 * construction.
 */
package de.hybris.platform.btg.dao.impl;

import de.hybris.platform.btg.enums.BTGResultScope;
import de.hybris.platform.btg.model.BTGConditionModel;
import de.hybris.platform.btg.model.BTGRuleModel;
import de.hybris.platform.btg.model.BTGSegmentModel;
import de.hybris.platform.core.model.user.UserModel;

import java.io.Serializable;

/**
 * Key used to distinctly identify condition, rule or segment result. It consists of userPK, the condition, rule or
 * segment PK, resultScope and jaloSessionId.
 */
public class BTGResultCacheKey implements Serializable
{

	private final long userPK;

	private final long objectPK;

	private final String resultScope;

	private final String jaloSessionId;

	/**
	 * user, condition and resultScope must be non-null and both models must have a PK, because
	 * each is dereferenced here; jaloSessionId may be null.
	 */
	public BTGResultCacheKey(final UserModel user, final BTGConditionModel condition, final BTGResultScope resultScope,
			final String jaloSessionId)
	{
		this.userPK = user.getPk().getLongValue();
		this.objectPK = condition.getPk().getLongValue();
		this.resultScope = resultScope.getCode();
		this.jaloSessionId = jaloSessionId;
	}

	public BTGResultCacheKey(final UserModel user, final BTGRuleModel rule, final BTGResultScope resultScope,
			final String jaloSessionId)
	{
		this.userPK = user.getPk().getLongValue();
		this.objectPK = rule.getPk().getLongValue();
		this.resultScope = resultScope.getCode();
		this.jaloSessionId = jaloSessionId;
	}

	public BTGResultCacheKey(final UserModel user, final BTGSegmentModel segment, final BTGResultScope resultScope,
			final String jaloSessionId)
	{
		this.userPK = user.getPk().getLongValue();
		this.objectPK = segment.getPk().getLongValue();
		this.resultScope = resultScope.getCode();
		this.jaloSessionId = jaloSessionId;
	}

	@Override
	public int hashCode()
	{
		// Hashes the four fields joined with no separator, so userPK 12 with objectPK 345 and
		// userPK 123 with objectPK 45 both give "12345..." and the same hash. That only costs a
		// hash collision, because equals compares the fields one by one. A null session id is
		// appended as "null".
		return new StringBuilder(String.valueOf(this.userPK)).append(this.objectPK).append(this.resultScope).append(
				this.jaloSessionId).toString().hashCode();
	}

	@Override
	public boolean equals(final Object obj)
	{
		if (obj == this)
		{
			return true;
		}
		if (obj instanceof BTGResultCacheKey)
		{
			final BTGResultCacheKey ref = (BTGResultCacheKey) obj;
			// resultScope can never be null here because the constructors store getCode(), but
			// jaloSessionId can be null, so it is compared null-tolerantly; two keys without a
			// session id are equal if the other three fields match.
			return this.userPK == ref.userPK && this.objectPK == ref.objectPK && this.resultScope.equals(ref.resultScope)
					&& (this.jaloSessionId == null ? ref.jaloSessionId == null : this.jaloSessionId.equals(ref.jaloSessionId));
		}
		return false;
	}

	@Override
	public String toString()
	{
		// Produces, for example, "[12,345,<scope code>,null]" for a key that has no session id.
		return new StringBuilder("[").append(this.userPK).append(",").append(this.objectPK).append(",").append(this.resultScope)
				.append(",").append(this.jaloSessionId).append("]").toString();
	}

	public String getJaloSessionId()
	{
		return jaloSessionId;
	}

	/**
	 * @return the code of the result scope
	 */
	public String getResultScope()
	{
		return resultScope;
	}

	public long getUserPK()
	{
		return userPK;
	}
}
