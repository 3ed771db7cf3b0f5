package app.network.models;

/**
 * Writes an int as its decimal string and reads it back from a string.
 */
public final class IntAsStringSerializer implements qa.c_2 {
	public static final IntAsStringSerializer INSTANCE;
	public static final ta.l1_2 descriptor;

	@Override
	public void a(sa.d_2 encoder, Object obj) {
		int value = ((Number) obj).intValue();
		q5.b_2.q(encoder, "encoder");
		encoder.r(String.valueOf(value));
	}

	@Override
	public Object c(sa.c_2 decoder) {
		// Starts at 0 so that a string that does not parse decodes as 0 rather than failing.
		int parsed = 0;
		q5.b_2.q(decoder, "decoder");

		try {
			parsed = Integer.parseInt(decoder.p());
		} catch (NumberFormatException ignored) {
			// a value that is not a number decodes as 0
		}

		return parsed;
	}

	@Override
	public ra.g_2 d() {
		return descriptor;
	}

	static {
		IntAsStringSerializer instance = new IntAsStringSerializer();
		INSTANCE = instance;
		// The primitive descriptor named event_value.
		descriptor = com.bumptech.glide.e_2.F("event_value");
	}
}
