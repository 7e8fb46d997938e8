"""Rewrites the old support-library class names that some served AARs still use (SmartRefreshLayout 2.1.0 was
published for Gradle's Jetifier) to their androidx names, in the constant pool of a .class file."""
import struct

MAP = {
    "android/support/annotation/": "androidx/annotation/",
    "android/support/v4/view/ViewPager": "androidx/viewpager/widget/ViewPager",
    "android/support/v4/view/": "androidx/core/view/",
    "android/support/v4/widget/NestedScrollView": "androidx/core/widget/NestedScrollView",
    "android/support/v4/content/ContextCompat": "androidx/core/content/ContextCompat",
    "android/support/v4/app/": "androidx/fragment/app/",
    "android/support/v7/widget/RecyclerView": "androidx/recyclerview/widget/RecyclerView",
    "android/support/design/widget/AppBarLayout": "com/google/android/material/appbar/AppBarLayout",
    "android/support/design/widget/CoordinatorLayout": "androidx/coordinatorlayout/widget/CoordinatorLayout",
}
# constant pool entry sizes by tag, after the tag byte (Utf8 is read apart)
SIZES = {3: 4, 4: 4, 5: 8, 6: 8, 7: 2, 8: 2, 9: 4, 10: 4, 11: 4, 12: 4, 15: 3, 16: 2, 17: 4, 18: 4, 19: 2, 20: 2}


def rename(text):
    for dots in (False, True):
        for old, new in MAP.items():
            if dots:
                old, new = old.replace("/", "."), new.replace("/", ".")
            text = text.replace(old, new)
    return text


def jetify(path):
    data = open(path, "rb").read()
    if b"android/support/" not in data and b"android.support." not in data:
        return
    count = struct.unpack(">H", data[8:10])[0]
    out, i, index = [data[:10]], 10, 1
    while index < count:
        tag = data[i]
        if tag == 1:
            length = struct.unpack(">H", data[i + 1:i + 3])[0]
            raw = data[i + 3:i + 3 + length]
            if b"android" in raw and raw.isascii():
                raw = rename(raw.decode("ascii")).encode("ascii")
            out.append(bytes([1]) + struct.pack(">H", len(raw)) + raw)
            i += 3 + length
        else:
            out.append(data[i:i + 1 + SIZES[tag]])
            i += 1 + SIZES[tag]
        index += 2 if tag in (5, 6) else 1
    out.append(data[i:])
    open(path, "wb").write(b"".join(out))
