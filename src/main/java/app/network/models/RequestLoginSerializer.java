package app.network.models;

/**
 * Encodes and decodes DeviceRequest with the wire keys cc, did, rb, email and password, which are
 * not the field names.
 */
public final class RequestLoginSerializer implements ta.f0_2 {
	public static final RequestLoginSerializer INSTANCE;
	public static final ta.h1_2 descriptor;

	@Override
	public void a(sa.d_2 value, Object obj) {
		DeviceRequest castValue = (DeviceRequest)obj;
		q5.b_2.q(value, "encoder");
		q5.b_2.q(castValue, "value");

		ta.h1_2 descriptor = RequestLoginSerializer.descriptor;
		sa.b_2 output = value.a(descriptor);

		// appVersion and did are written every time as required strings, so they must not be null.
		e7.u1_2 valueNew = (e7.u1_2) output;
		valueNew.A(descriptor, 0, castValue.appVersion);
		valueNew.A(descriptor, 1, castValue.did);

		String fieldValue = castValue.osVersion;
		// An optional string is left out when null unless the output asks for every element.
		if (output.q(descriptor) || fieldValue != null) {
			output.l(descriptor, 2, ta.s1_2.a, fieldValue);
		}

		fieldValue = castValue.model;
		if (output.q(descriptor) || fieldValue != null) {
			output.l(descriptor, 3, ta.s1_2.a, fieldValue);
		}

		fieldValue = castValue.locale;
		if (output.q(descriptor) || fieldValue != null) {
			output.l(descriptor, 4, ta.s1_2.a, fieldValue);
		}

		output.c(descriptor);
	}

	@Override
	public final qa.c_2[] b() {
		ta.s1_2 stringPri = ta.s1_2.a;
		// Indices 0 and 1 are plain strings; indices 2 to 4 are nullable.
		return new qa.c_2[]{stringPri, stringPri, ka.a_2.j(stringPri), ka.a_2.j(stringPri), ka.a_2.j(stringPri)};
	}

	@Override
	public final Object c(sa.c_2 value) {
		q5.b_2.q(value, "decoder");

		ta.h1_2 descriptor = RequestLoginSerializer.descriptor;
		sa.a_2 input = value.a(descriptor);
		int index;
		int bitMask = 0;
		boolean flag = true;
		Object osVersion = null;
		Object model = null;
		Object locale = null;
		String appVersion = null;
		String did = null;
		while (flag) {
			// An unknown index throws instead of being skipped.
			index = input.h(descriptor);
			if (index != -1) {
				ta.s1_2 stringObj = ta.s1_2.a;
				switch (index) {
					case 0:
						// Required strings are read with w, so a null here cannot be decoded.
						appVersion = input.w(descriptor, 0);
						bitMask |= 1;
						break;
					case 1:
						did = input.w(descriptor, 1);
						bitMask |= 2;
						break;
					case 2:
						osVersion = input.i(descriptor, 2, stringObj, osVersion);
						bitMask |= 4;
						break;
					case 3:
						model = input.i(descriptor, 3, stringObj, model);
						bitMask |= 8;
						break;
					case 4:
						locale = input.i(descriptor, 4, stringObj, locale);
						bitMask |= 16;
						break;
					default:
						throw new qa.o_2(index);
				}
			} else {
				flag = false;
			}
		}

		input.c(descriptor);
		// The bitmask passes which of the five elements were present, bit 1 for index 0 up to bit
		// 16 for index 4.
		return new DeviceRequest(bitMask, appVersion, did, (String) osVersion, (String) model, (String) locale);
	}

	@Override
	public final ra.g_2 d() {
		return descriptor;
	}

	static {
		RequestLoginSerializer instance = new RequestLoginSerializer();
		INSTANCE = instance;
		// Both cc and did are required, which is why they are marked false.
		ta.h1_2 fswtDesc = new ta.h1_2("com.zennozo.network.models.RequestLogin", instance, 5);
		fswtDesc.k("cc", false);
		fswtDesc.k("did", false);
		fswtDesc.k("rb", true);
		fswtDesc.k("email", true);
		fswtDesc.k("password", true);
		descriptor = fswtDesc;
	}
}
