package qualatra.config5;

import qualatra.encoding.ByteString;

/**
 * Where the instruction videos are listed, kept as stored bytes.
 */
public class InstructionSource {
    public static final ByteString repositoryLink = new ByteString(new byte[]{});
}
