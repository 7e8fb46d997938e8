/*
 * Leaf node for the expandable-node adapter that holds one content string. It starts collapsed,
 * and getChildNode returns null, so it has no children.
 */
package bean;

import com.chad.library.adapter.base.entity.node.BaseExpandNode;
import com.chad.library.adapter.base.entity.node.BaseNode;

import org.jetbrains.annotations.Nullable;

import java.util.List;

public class RzRqContetnBean extends BaseExpandNode {

    public String content;

    public RzRqContetnBean(String heng) {
        this.content = heng;
        setExpanded(false);
    }

    @Nullable
    @Override
    public List<BaseNode> getChildNode() {
        return null;
    }
}
