package de.hybris.platform.voucher;

import de.hybris.platform.voucher.jalo.VoucherDeliveryCostBug_PLA_10914_JaloTest;

import org.junit.runner.RunWith;
import org.junit.runners.Suite;
import org.junit.runners.Suite.SuiteClasses;


/**
 * Runs the voucher extension's own test, which 009 ships in its main sources: a promotion voucher in a cart's
 * calculation, with and without the delivery cost it takes on.
 */
@RunWith(Suite.class)
@SuiteClasses(
{ VoucherDeliveryCostBug_PLA_10914_JaloTest.class })
public class VoucherJaloSuiteTest
{
	// the suite runs 009's test
}
