package qualatra.numeric;

import org.apfloat.Apfloat;
import org.apfloat.Aprational;
import org.apfloat.AprationalMath;
import org.apfloat.ApfloatMath;
import org.apfloat.Apint;
import org.matheclipse.core.interfaces.IAST;
import org.matheclipse.core.interfaces.IASTAppendable;
import org.matheclipse.core.expression.F;

import java.io.EOFException;
import java.io.IOException;
import java.io.Writer;
import java.util.HashMap;
import java.util.Map;

/**
 * Digit expansions of numbers in a given radix.
 */
public class ContinuedFraction {

	/**
	 * terms holds the digits in order; position is the exponent of the first one. After
	 * initPeriodic, the last element of terms is itself the list of repeating digits.
	 */
	public IASTAppendable terms;
	public long position;

	/**
	 * Creates the digit expansion of a number in its own radix.
	 *
	 * @param digits The number.
	 * @return Digit expansion.
	 */
	public static ContinuedFraction fromSeries(final Apfloat digits) {
		// The number's own scale is passed as the radix.
		return fromSeriesAt(digits, digits.radix());
	}

	/**
	 * Creates the digit expansion of a number in the given radix.
	 *
	 * @param digits The number.
	 * @param radix The radix of the digits.
	 * @return Digit expansion.
	 */
	public static ContinuedFraction fromSeriesAt(final Apfloat digits, final int radix) {
		// Long.MIN_VALUE means the digit count is taken from the number itself.
		return fromSeriesFrom(digits, radix, Long.MIN_VALUE);
	}

	/**
	 * Creates the digit expansion of a number in the given radix.
	 *
	 * @param digits The number.
	 * @param radix The radix of the digits.
	 * @param minTerms The number of digits to produce, or Long.MIN_VALUE to take it from the number.
	 * @return Digit expansion.
	 */
	public static ContinuedFraction fromSeriesFrom(final Apfloat digits, final int radix, final long minTerms) {
		ContinuedFraction result;
		result = new ContinuedFraction();
		result.init(digits, radix, minTerms, Long.MIN_VALUE);
		return result;
	}

	/**
	 * Creates the digit expansion of a number in the given radix, starting at a given exponent.
	 *
	 * @param digits The number.
	 * @param radix The radix of the digits.
	 * @param minTerms The number of digits to produce, or Long.MIN_VALUE to take it from the number.
	 * @param offset The exponent of the first digit, or Long.MIN_VALUE for the number's own.
	 * @return Digit expansion.
	 */
	public static ContinuedFraction fromSeriesBounded(final Apfloat digits, final int radix, final long minTerms, final long offset) {
		ContinuedFraction result;
		result = new ContinuedFraction();
		result.init(digits, radix, minTerms, offset);
		return result;
	}

	/**
	 * Creates the digit expansion of a rational number, with its repeating digits.
	 *
	 * @param rational The rational number.
	 * @param radix The radix of the digits.
	 * @return Digit expansion.
	 */
	public static ContinuedFraction fromPeriodic(final Aprational rational, final int radix) {
		ContinuedFraction result;
		result = new ContinuedFraction();
		result.initPeriodic(rational, radix);
		return result;
	}
	
	/**
	 * Fills terms with at least termCount digits, padding with zeros where the number runs out. An
	 * offset moves the first digit to exponent offset + 1.
	 */
	public final void init(final Apfloat digits, final int radix, final long minTerms, final long offset) {
		Apfloat signedDigits;
		signedDigits = digits.toRadix(radix);
		long termCount;
		termCount = minTerms;
		// Default count: one digit for an empty number. When the length is unknown
		// (Long.MAX_VALUE), the larger of index and size. Otherwise the known length.
		if (termCount == Long.MIN_VALUE) {
			if (signedDigits.signum() == 0) {
				termCount = 1;
			} else if (signedDigits.precision() == Long.MAX_VALUE) {
				termCount = Math.max(signedDigits.scale(), signedDigits.size());
			} else {
				termCount = signedDigits.precision();
			}
		}
		if (signedDigits.signum() == 0) {
			// Lists are int-sized, so larger counts throw rather than being truncated by the cast.
			if (termCount > Integer.MAX_VALUE) {
				throw new RuntimeException("List size exceeded");
			}
			terms = F.constantArray(F.C0, (int) (termCount));
			// An empty number becomes all zeros starting at exponent offset + 1, or 1 without an
			// offset.
			position = (offset != Long.MIN_VALUE) ? offset + 1L : 1L;
			return;
		}
		long index;
		index = signedDigits.scale();
		terms = F.ListAlloc();
		position = index;
		if (offset != Long.MIN_VALUE) {
			long min;
			// With index 3 and offset 5, min is 2, so min(termCount, 3) leading zeros come first.
			// If min is above the offset, the digits are shifted down, their first element is
			// dropped, and they are shifted back up.
			min = index - 1;
			if (min < offset) {
				min = Math.min(termCount, offset - min);
				if (min > Integer.MAX_VALUE) {
					throw new RuntimeException("List size exceeded");
				}
				terms.appendArgs(F.constantArray(F.C0, (int) (min)));
			} else if (min > offset) {
				signedDigits = ApfloatMath.scale(ApfloatMath.scale(signedDigits, -offset - 1).frac(), offset + 1);
			}
			position = offset + 1;
		}
		final long size;
		size = signedDigits.size();
		final long limit;
		limit = termCount;
		// Collects digit characters until enough digits are taken
		final Writer buffer;
		buffer = new Writer(){
			long written;
			public void write(final char[] cbuf, int off, final int len) throws EOFException {
				for (int k = 0; k < len; k++) {
					// '.' and '-' are skipped and not counted. Throwing EOFException is the only
					// way to stop writeTo once limit digits or size characters are taken.
					if (terms.argSize() < limit && written < size) {
						final char c;
						c = cbuf[k + off];
						if (c != '.' && c != '-') {
							terms.append(Character.digit(c, radix));
							written += 1;
						}
					} else {
						throw new EOFException();
					}
				}
			}

			public void flush() {
			}

			public void close() {
			}
		};
		try {
			// The EOFException from the writer only means enough digits were taken, so it is
			// swallowed. Any other IOException is wrapped.
			signedDigits.writeTo(buffer);
		} catch (final EOFException eof) {
		} catch (final IOException e) {
			throw new RuntimeException("Error writing digits", e);
		}
		final long knownLength;
		knownLength = signedDigits.precision();
		// Worked example: termCount 6, known length 4, 2 digits written. This step adds 2 zeros to
		// reach 4, and the next step adds 2 more to reach 6.
		if (termCount > terms.argSize() && knownLength > terms.argSize()) {
			final long remaining;
			remaining = Math.min(termCount, knownLength) - terms.argSize();
			if (remaining > Integer.MAX_VALUE) {
				throw new RuntimeException("List size exceeded");
			}
			terms.appendArgs(F.constantArray(F.C0, (int) (remaining)));
		}
		if (termCount > terms.argSize()) {
			final long pad;
			pad = termCount - terms.argSize();
			if (pad > Integer.MAX_VALUE) {
				throw new RuntimeException("List size exceeded");
			}
			terms.appendArgs(F.constantArray(F.C0, (int) (pad)));
		}
	}

	/**
	 * Long division of the fractional part, remembering each remainder. A remainder of zero ends
	 * the expansion. A repeated remainder marks the start of the period.
	 */
	public final void initPeriodic(final Aprational rational, final int radix) {
		final Aprational val;
		val = rational.toRadix(radix);
		final Aprational value;
		value = AprationalMath.abs(val);
		// Zero becomes a single ZERO_LIST element at position 1.
		if (value.signum() == 0) {
			terms = F.ListAlloc(2);
			terms.append(F.CListC0);
			position = 1;
			return;
		}
		final Apint base;
		base = new Apint(radix, radix);
		final Apint integerPart;
		integerPart = value.truncate();
		final Aprational fraction;
		fraction = value.frac();
		Apint num;
		num = fraction.numerator();
		final Apint den;
		den = fraction.denominator();
		IASTAppendable exp;
		exp = F.ListAlloc();
		// i is the number of the next digit. j is the number of the first nonzero digit, or -1
		// until one is seen.
		int i, j;
		i = 1;
		j = -1;
		// Remembers at which digit each remainder was seen, to find where the digits repeat
		final Map<Apint, Integer> memo;
		memo = new HashMap<>();
		while (!memo.containsKey(num)) {
			memo.put(num, i);
			final Apint product;
			product = base.multiply(num);
			final Apint digit;
			digit = product.divide(den).floor();
			num = product.subtract(digit.multiply(den));
			// A nonzero remainder means more digits follow, so the digit is kept even when it is
			// zero.
			if (num.signum() != 0) {
				exp.append(digit.intValue());
				if (j < 0 && digit.signum() != 0) {
					j = i;
				}
				i += 1;
				continue;
			}
			// The remainder is zero, so the expansion terminates and has no repeating part. A
			// final zero digit is dropped.
			if (digit.signum() != 0) {
				exp.append(digit.intValue());
				if (j < 0) {
					j = i;
				}
			}
			// A nonzero integer part puts its digits in front. Otherwise
			// digits before the first nonzero one are dropped.
			if (integerPart.signum() != 0) {
				final IAST integerDigits;
				integerDigits = fromSeries(integerPart).getTerms();
				for (int k = 1; k < integerDigits.size(); k++) {
					exp.append(k, integerDigits.get(k));
				}
			} else {
				exp = exp.copyFrom(j, exp.size());
			}
			terms = exp;
			position = value.scale();
			return;
		}
		IASTAppendable pre;
		final IASTAppendable sub;
		// For 1/6 in radix 10, remainders 1 and 4 are seen at digits 1 and 2, and 4 comes back. So
		// digit 1 is the pre-period and digit 6 repeats.
		pre = exp.copyFrom(1, memo.get(num));
		sub = exp.copyFrom(memo.get(num), i);
		if (integerPart.signum() != 0) {
			final IAST integerDigits;
			integerDigits = fromSeries(integerPart).getTerms();
			for (int k = 1; k < integerDigits.size(); k++) {
				pre.append(k, integerDigits.get(k));
			}
		} else {
			pre = pre.copyFrom(Math.min(pre.size(), j), pre.size());
			// Without an integer part, zeros at the front of the repeating block are moved to its
			// end.
			while (sub.get(1).isZero()) {
				sub.remove(1);
				sub.append(F.C0);
			}
		}
		// Pre-period digits come first, then the repeating block as one nested element.
		terms = F.ListAlloc(2);
		terms.appendArgs(pre);
		terms.append(sub);
		position = value.scale();
	}

	/**
	 * @return The list of digits.
	 */
	public IASTAppendable getTerms() {
		return terms;
	}

	/**
	 * @return The position (exponent) of the digits.
	 */
	public long getPosition() {
		return position;
	}

}
