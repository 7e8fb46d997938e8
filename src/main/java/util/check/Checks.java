package util.check;

import java.util.Objects;

public final class Checks {
    /**
     * Throws so that even a reflective call cannot create an instance; the class holds only static
     * helpers.
     */
    private Checks() {
        throw new AssertionError("No instances.");
    }
    
    /**
     * 检查是否为空, 如果为空则抛出 NullPointerException
     * @param object 待检对象
     * @param message 说明信息
     * @param <T> 泛型
     * @return 非null对象
     * @throws NullPointerException 如果{@code object == null}则抛出
     */
    public static <T> T requireNonNull(T object, String message) {
        // Returns the same reference it was given, so it can be used inline in an assignment.
        return Objects.requireNonNull(object, message);
    }
    
}
